/*
 * Subscribes to a source through a ResumeNextSingleObserver that carries the resume function. It
 * also offers two static helpers. find returns the first non-null key over an Iterable, and
 * component4 returns a converted byte from index 3 of an array. Entry points pass fixed selectors
 * to dispatch or dispatchStatic, which reduce them modulo a value from RandomSeeds.nextInt3().
 * Unmatched instance selectors go to the superclass; unmatched static selectors return null.
 */
package app.core;

import java.util.NoSuchElementException;

public final class OnErrorResumeNextPublisher<T> extends Observable3<T> {
    public final Listenable<? extends T> source;
    /**
     * Passed unchanged to each new ResumeNextSingleObserver. Given a Throwable, it yields the
     * Listenable to continue with.
     */
    public final ThrowingFunction3<? super Throwable, ? extends Listenable<? extends T>>
            resumeFunction;

    public OnErrorResumeNextPublisher(Listenable<? extends T> listenable,
            ThrowingFunction3<? super Throwable, ? extends Listenable<? extends T>> throwingFunction) {
        this.source = listenable;
        this.resumeFunction = throwingFunction;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> resultCallback11) {
        // A fresh observer is made per subscriber, so subscribers share only source and
        // resumeFunction.
        dispatch(560538, resultCallback11);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        int n = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n) {
            case 48:
                // The observer wraps the subscriber and resume function, and is added as a
                // listener on source.
                this.source.addListener(new ResumeNextSingleObserver<>((ResultCallback11) objArr[0], this.resumeFunction));
                return null;
            default:
                // Unmatched remainders go to Observable3.dispatch with the already reduced value.
                return super.dispatch(n, objArr);
        }
    }

    /**
     * Returns the first non-null key in iteration order; for example, keys null, 7, 9 give 7. When
     * the iterable is empty or every key is null, it throws NoSuchElementException.
     */
    public static final Object find(Iterable iterable, KeyExtractor keyExtractor) {
        return dispatchStatic(13255, iterable, keyExtractor);
    }

    /**
     * Reads element index 3, so an array shorter than four throws ArrayIndexOutOfBoundsException.
     */
    public static final byte component4(byte[] bs) {
        return (Byte) dispatchStatic(59416, new Object[]{bs});
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                Iterable iterable = (Iterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = SeedState.getSeedIndex();
                short key = (short) (~15113 & seed | ~seed & 0x3b09);
                // Decode the null-check message for the iterable
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // For this message, key XOR position is added to each code point.
                    codes[index] = codec.fromIndex((key ^ index) + codec.toIndex(codePoint));
                    index++;
                }
                MessageTask.checkNotNull(iterable, new String(codes, 0, index));
                short key2 = (short) (SeedGenerator.getSeed() ^ 0x2988);
                // Decode the null-check message for the extractor
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int index2 = 0;
                while (cursor2.hasMore()) {
                    int codePoint = cursor2.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // For this message, three times key2 plus the position is subtracted.
                    codes2[index2] = codec.fromIndex(codec.toIndex(codePoint) - (key2 + key2 + key2 + index2));
                    index2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, index2));
                Object result = null;
                // The loop stops at the first non-null key; result stays null for an empty
                // iterable.
                for (Object o1 : iterable) {
                    result = keyExtractor.extractKey(o1);
                    if (result != null) {
                        break;
                    }
                }
                if (result != null) {
                    return result;
                }
                int seed3 = IntSource.nextValue();
                short key3 = (short) ((seed3 | 0xffff95fd) & (~seed3 | ~-27139));
                // Decode the exception message
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int index3 = 0;
                while (cursor3.hasMore()) {
                    int codePoint = cursor3.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    short[] table = KeyTable.entries;
                    // The exception message also mixes in KeyTable.entries, cycled by position
                    // modulo the table length.
                    codes3[index3] = codec.fromIndex(codec.toIndex(codePoint)
                            - (table[index3 % table.length] ^ (key3 + index3)));
                    index3++;
                }
                throw new NoSuchElementException(new String(codes3, 0, index3));
            }
            case 70: {
                byte[] arr = (byte[]) args[0];
                int seed = SeedState.getSeedIndex();
                short key = (short) (~29681 & seed | ~seed & 0x73f1);
                // Decode the null-check message for the array
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[index] = codec.fromIndex(key + key + key + index + codec.toIndex(codePoint));
                    index++;
                }
                MessageTask.checkNotNull(arr, new String(codes, 0, index));
                // Only index 3 is read; ByteWrapper.convert produces the returned byte.
                return ByteWrapper.convert(arr[3]);
            }
        }
        return null;
    }
}
