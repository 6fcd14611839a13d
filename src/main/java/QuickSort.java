/*
 * Times an in-place randomized quicksort of a million random 50-letter strings, then prints the
 * sorted strings and the elapsed milliseconds. QSort recurses on each side of the index Partition
 * returns, and Partition uses Swap on the one shared array.
 */
import java.util.GregorianCalendar;

public class QuickSort {
    public static void main(String args[]){
        String[] arr;
        arr = RandomStrings(1000000);
        long before = new GregorianCalendar().getTimeInMillis();
        QuickSort(arr);
        long after = new GregorianCalendar().getTimeInMillis();
        for ( int i = 0; i < arr.length; i++){
            System.out.println(arr[i]);
        }
        System.out.println(after-before);
    }

    public static void QuickSort (String[] arr){
        // An empty array gives hi of -1, so QSort does nothing.
        QSort(arr, 0,arr.length-1);
    }

    public static void QSort(String[] arr, int lo, int hi){
        if(lo < hi){
            int p = Partition(arr, lo, hi);
            QSort(arr, lo, p-1);
            QSort(arr, p+1, hi);
        }
    }

    /**
     * Lomuto partition: returns the pivot's final index, with nothing left of it greater and
     * nothing right of it smaller.
     */
    public static int Partition(String[] arr, int lo, int hi){
        // random pivot, moved to the end of the range
        Swap(arr, (int) (lo +(Math.random() * (hi-lo+1))),hi);
        String p = arr[hi];
        int j;
        int a = lo-1;
        int b;
        for ( j = lo; j <= hi-1; j++){
            b = arr[j].compareTo(p);
            // elements equal to the pivot go to either side at random
            if((b < 0)|| (b == 0 && ((int)(2.0* (Math.random()))) == 0)){
                a++;
                Swap(arr, a, j);
            }

        }
        // Slot a+1 follows the last element kept left, so the pivot lands there.
        a++;
        Swap(arr, a, hi);
        return a;
    }

    public static void Swap(String[] arr, int i, int j){
        if( i != j){
            String x = arr[i];
            arr[i] = arr[j];
            arr[j] = x;
        }
    }

    public static String[] RandomStrings(int n){
        String[] arr = new String[n];
        for(int j = 0; j < n ; j++){
            arr[j] = "";
            for(int k = 0; k < 50; k++){
                // The cast truncates values from 65 to just under 91, giving letters A through Z.
                arr[j] = arr[j] + ((char) (65 + (26.0 * Math.random())));
            }
        }
        return arr;
    }

    public static String[] NonRandomStrings(int n){
        String[] arr = new String[n];
        // Needs n of at least 1, else this index throws.
        arr[0] = "B";
        for(int j = 1; j < n; j++){
            arr[j] = "A";
        }
        return arr;
    }
}
