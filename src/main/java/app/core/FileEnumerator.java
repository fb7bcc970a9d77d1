/*
 * Gathers the absolute paths of a directory and the files in it into a list at construction, then
 * hands them out one at a time through the Enumeration methods, backed by an iterator made over
 * that list once the list is filled. The walk is depth-first, and each folder's own path comes
 * before its entries. A third constructor wraps a caller's list instead of walking a directory.
 * Two static helpers sit alongside: a running fold over an int array and a chunking of a character
 * sequence.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileEnumerator implements Enumeration {
    /**
     * Made after the list is filled; adding to an ArrayList built here afterwards makes the next
     * call fail with ConcurrentModificationException.
     */
    public Iterator<String> iterator;
    public List<String> files = new ArrayList<>();

    public FileEnumerator(String pathname, boolean subdirectories) {
        File root = new File(pathname);
        // A missing path yields an enumeration with no elements.
        if (root.exists()) {
            collectFiles(root, subdirectories);
        }
        iterator = files.iterator();
    }

    /**
     * Same as the two-argument constructor with subdirectories set to false.
     */
    public FileEnumerator(String pathname) {
        File root = new File(pathname);
        if (root.exists()) {
            collectFiles(root, false);
        }
        iterator = files.iterator();
    }

    public FileEnumerator(List<String> files) {
        // The given list is kept as is, so later changes by the caller affect this enumeration.
        this.files = files;
        iterator = files.iterator();
    }

    private void collectFiles(File folder, boolean subdirectories) {
        // For a root /a holding b.txt and folder c with d.txt, recursion gives /a, /a/b.txt, /a/c,
        // /a/c/d.txt; without it only /a and /a/b.txt, and c itself is skipped. The order of
        // entries follows listFiles, which is not sorted.
        files.add(folder.getAbsolutePath());
        File[] entries = folder.listFiles();
        // listFiles returns null for a plain file or an I/O error, so a file root contributes only
        // its own path.
        if (entries == null) {
            return;
        }
        for (final File fileEntry : entries) {
            if (fileEntry.isDirectory()) {
                if (subdirectories) {
                    collectFiles(fileEntry, true);
                }
            } else {
                files.add(fileEntry.getAbsolutePath());
            }
        }
    }

    /**
     * Returns every intermediate result of folding the values from left to right, starting with the first value.
     */
    public static final List runningReduceIndexed(int[] values, IndexedAccumulator accumulator) {
        NullChecks.checkParameter(values, ArgumentNameDecoder.decode("", (short) (SaltSource.value() ^ 0x421c)));
        // Decode the name reported by the null check
        short key = (short) (ShiftSource.value() ^ 0xffffa552);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + index));
            index++;
        }
        NullChecks.checkParameter(accumulator, new String(codePoints, 0, index));
        // An empty array gives an empty list, not a list with one element.
        if (IntArrayChecks.isEmpty(values)) {
            return EmptyCollections.emptyList();
        }
        int current = ArrayAccess.get(values, 0);
        ArrayList list = new ArrayList<>(values.length);
        list.add(UnsignedInt.box(current));
        int length = values.length;
        for (int i = 1; i < length; i++) {
            // The accumulator receives the index, the running value and the current element; with
            // values [1, 2, 3] and addition the result is [1, 3, 6].
            current = ((UnsignedInt) accumulator.invoke(i, UnsignedInt.box(current),
                    UnsignedInt.box(ArrayAccess.get(values, i)))).unbox();
            list.add(UnsignedInt.box(current));
        }
        return (List) list;
    }

    /**
     * Splits the sequence into chunks of the given size, the last one possibly shorter, and transforms each chunk.
     */
    public static final ElementIterable chunkedSequence(CharSequence sequence, int size, KeyExtractor transform) {
        // Decode the name reported by the null check
        short key = (short) (SeedSource.value() ^ 0xffffa3b2);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + index));
            index++;
        }
        NullChecks.checkParameter(sequence, new String(codePoints, 0, index));
        NullChecks.checkParameter(transform, ParameterNameDecoder.decode("", (short) (KeySource.value() ^ 0x6724)));
        // The step equals the size, so chunks never overlap, and the partial flag keeps a short
        // tail: "abcde" with size 2 gives "ab", "cd", "e".
        return Windowing.windowedSequence(sequence, size, size, true, transform);
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once the paths are used up, as the Iterator contract
        // requires.
        return iterator.next();
    }
}
