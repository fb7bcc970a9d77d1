/*
 * A RunnableAction that completes its subscriber when run, plus two static helpers. readTotal
 * returns the element at an index chosen by a DefaultFinder and throws NoSuchElementException for
 * an empty array. iterableOf finds delimiter ranges in text from index 0 and wraps them so they
 * map back to subsequences of that text.
 */
package app.core;

import java.util.NoSuchElementException;

public final class TaskRunner5<T> implements RunnableAction {
    public final Subscriber2<T> source;

    public TaskRunner5(Subscriber2<T> source) {
        this.source = source;
    }

    @Override
    public void run() throws Exception {
        source.onComplete();
    }

    public static final long readTotal(long[] array, DefaultFinder terminal) {
        // Checking for an empty array first means nextIndex is never asked for an index into a
        // zero-length array.
        if (LongArrays.isEmpty(array)) {
            // Decodes the message for an empty array.
            short base = (short) (PepperSource.get() ^ 0x7d8e);
            short offset = (short) (PepperSource.get() ^ 0x72f2);
            String encoded = "";
            int[] chars = new int[encoded.length()];
            CharCursor cursor = new CharCursor(encoded);
            int n = 0;
            while (cursor.hasMore()) {
                int code = cursor.nextCode();
                GlyphCodec codec = GlyphCodec.forCode(code);
                chars[n] = codec.fromValue(codec.toValue(code) - (base + n) - offset);
                n++;
            }
            throw new NoSuchElementException(new String(chars, 0, n));
        }
        // The index is used directly, so it must fall in [0, length): for length 3, only 0 to 2
        // avoids ArrayIndexOutOfBoundsException.
        int idx = terminal.nextIndex(array.length);
        return Long.valueOf(array[idx]).longValue();
    }

    public static final ElementIterable iterableOf(CharSequence text, String[] delimiters, boolean ignoreCase, int mode) {
        final int startIndex = 0;
        ElementIterable parts = DelimiterRanges.find(text, delimiters, startIndex, ignoreCase, mode, 2, null);
        return MappedSequences.wrap(parts, new SequenceSource(text));
    }
}
