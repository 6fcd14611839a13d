/*
 * Tests check a string QuickSort class through its static entry points: the program's printed
 * output, sorting a whole array or an inclusive range, partitioning, and two string generators.
 * Each test builds its own arrays; only System.out is shared, and one test swaps it and then
 * restores it.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

public class QuickSortTest {
    @Test
    public void mainPrintsSortedLinesThenTime() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(buf));
            QuickSort.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Expects 1000000 sorted lines followed by one elapsed-time line, so 1000001 pieces.
        String[] lines = buf.toString().split("\n");
        assertEquals(1000001, lines.length);
        // Starting at 1 compares each adjacent pair among the first 1000000 lines and leaves out
        // the time line.
        for (int i = 1; i < 1000000; i++) {
            assertTrue(lines[i - 1].compareTo(lines[i]) <= 0);
        }
        assertTrue(Long.parseLong(lines[1000000].trim()) >= 0);
    }

    @Test
    public void quickSortSortsWholeArray() {
        String[] arr = {"d", "b", "a", "b", "c"};
        QuickSort.QuickSort(arr);
        assertArrayEquals(new String[] {"a", "b", "b", "c", "d"}, arr);
        QuickSort.QuickSort(new String[0]);
        QuickSort.QuickSort(new String[] {"x"});
    }

    @Test
    public void qSortSortsOnlyInclusiveRange() {
        String[] arr = {"z", "e", "c", "d", "a", "b", "y"};
        QuickSort.QSort(arr, 1, 5);
        // The range 1..5 is inclusive, so index 0 ("z") and index 6 ("y") stay in place.
        assertArrayEquals(new String[] {"z", "a", "b", "c", "d", "e", "y"}, arr);
    }

    @Test
    public void partitionPlacesPivotWithinRange() {
        for (int t = 0; t < 200; t++) {
            String[] arr = {"q", "b", "a", "b", "c", "b", "a", "c", "q"};
            int p = QuickSort.Partition(arr, 1, 7);
            assertTrue(p >= 1 && p <= 7);
            for (int i = 1; i < p; i++) assertTrue(arr[i].compareTo(arr[p]) <= 0);
            for (int i = p + 1; i <= 7; i++) assertTrue(arr[i].compareTo(arr[p]) >= 0);
            String[] mid = Arrays.copyOfRange(arr, 1, 8);
            Arrays.sort(mid);
            assertArrayEquals(new String[] {"a", "a", "b", "b", "b", "c", "c"}, mid);
            // The "q" values outside 1..7 must not be touched by Partition.
            assertEquals("q", arr[0]);
            assertEquals("q", arr[8]);
        }
    }

    @Test
    public void randomStringsAreFiftyLetters() {
        String[] arr = QuickSort.RandomStrings(1000);
        assertEquals(1000, arr.length);
        for (String s : arr) assertTrue(s.matches("[A-Z]{50}"));
        String all = String.join("", arr);
        // Across 50000 letters, both 'A' and 'Z' are expected to appear at least once.
        assertTrue(all.indexOf('A') >= 0 && all.indexOf('Z') >= 0);
    }

    @Test
    public void nonRandomStringsSortWithoutDeepRecursion() {
        String[] arr = QuickSort.NonRandomStrings(100000);
        // After sorting, the single "B" must end up last and all the other entries must be "A".
        assertEquals("B", arr[0]);
        QuickSort.QuickSort(arr);
        assertEquals("B", arr[99999]);
        for (int i = 0; i < 99999; i++) assertEquals("A", arr[i]);
    }
}
