/*
 * Holds two static helpers reached through one hop-keyed switch. findFirst scans an Iterable for
 * the single element a KeyExtractor accepts, and foldBytes threads an accumulator through a Folder
 * for each byte of an array along with its position. Both first check their arguments with
 * MessageTask.checkNotNull, using messages built at call time. As a Predicate, the instance's test
 * goes through its own switch, whose one case accepts any input.
 */
package app.core;

import java.util.Iterator;

public final class CollectionFolds
        implements Predicate<Object> {

    @Override
    public final boolean test(final Object input) {
        return (Boolean) dispatchInternal(170745, input);
    }

    private Object dispatchInternal(
            final int hop,
            final Object... args) {
        switch (hop % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // The input is read but never examined, so every value that reaches this case passes.
            case 5895: 
                final Object arg0 = args[0];
                return true;
            default: 
                return null;
        }
    }

    @Override
    public Object invoke(final int hop, final Object... args) {
        return dispatchInternal(hop, args);
    }

    // ========================================================== static methods

    public static final Object findFirst(
            final Iterable iterable,
            final KeyExtractor predicate) {
        // Each element goes to predicate.extractKey, and the result is cast to Boolean to decide
        // whether the element matches.
        return (Object) dispatchStatic(243980, iterable, predicate);
    }

    public static final Object foldBytes(
            final byte[] source,
            Object initial,
            final Folder operator) {
        // Calls operator.fold once per byte, in array order. An empty array returns initial
        // unchanged.
        return (Object) dispatchStatic(494553, source, initial, operator);
    }

    public static Object dispatchStatic(
            final int mIndex,
            final Object... args) {
        switch (mIndex % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                final Iterable iterable = (Iterable) args[0];
                final KeyExtractor predicate = (KeyExtractor) args[1];
                // The iterable's null-check message comes from BlockingFuture.decodeString, with a
                // key mixed from SeedStore.classSeed().
                final int iterableSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(iterable, BlockingFuture.decodeString("", (short) (~-7975 & iterableSeed | ~iterableSeed & ~0x1f26)));
                final int predicateSeed = RandomSeeds.nextInt3();
                final short predicateKey = (short) (~26286 & predicateSeed | ~predicateSeed & 0x66ae);
                // Builds the predicate's null-check message one code point at a time. Each value
                // is lowered by twice the key plus its index, using the CharCodec for that code
                // point.
                final int[] predicateChars = new int["".length()];
                final CodePointReader predicateReader = new CodePointReader("");
                int predicateIndex = 0;
                while (predicateReader.hasNext()) {
                    final int codePoint = predicateReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    predicateChars[predicateIndex] = codec.fromValue(codec.toValue(codePoint) - (predicateKey + predicateKey + predicateIndex));
                    predicateIndex++;
                }
                MessageTask.checkNotNull(predicate, new String(predicateChars, 0, predicateIndex));
                // Yields the only matching element; null when none or more than one match.
                Object result = null;
                boolean isPresent = false;
                // Returns null as soon as a second match appears, without scanning the rest of the
                // iterable.
                for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                    final Object obj = (Object) iterator.next();
                    if ((Boolean) predicate.extractKey(obj)) {
                        if (isPresent) {
                            return null;
                        }
                        isPresent = true;
                        result = obj;
                    }
                }
                // isPresent, not result, tells whether a match was found. A single matching null
                // element therefore returns null just like no match.
                if (!isPresent) {
                    return null;
                }
                return result;
            case 3:
                final byte[] source = (byte[]) args[0];
                Object accumulator = (Object) args[1];
                final Folder operator = (Folder) args[2];
                final int sourceSeed = Sequence.nextInt();
                final short sourceKey = (short) ((sourceSeed | 0xffffdc05) & (~sourceSeed | ~-9211));
                final int[] sourceChars = new int["".length()];
                final CodePointReader sourceReader = new CodePointReader("");
                int sourceIndex = 0;
                while (sourceReader.hasNext()) {
                    final int codePoint = sourceReader.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int value = codec.toValue(codePoint);
                    sourceChars[sourceIndex] = codec.fromValue(sourceKey + sourceIndex + value);
                    // (i & 1) + (i | 1) equals i + 1. For i = 4 it gives 0 + 5 = 5, and for i = 5
                    // it gives 1 + 5 = 6.
                    sourceIndex = (sourceIndex & 1) + (sourceIndex | 1);
                }
                MessageTask.checkNotNull(source, new String(sourceChars, 0, sourceIndex));
                final int operatorKeySeed = IntSource.nextValue();
                final int operatorOffsetSeed = IntSource.nextValue();
                // IntRangeIterator.decrypt builds the operator's null-check message from two keys,
                // each mixed from its own IntSource value.
                MessageTask.checkNotNull(operator, IntRangeIterator.decrypt("", (short) (~-6887 & operatorKeySeed | ~operatorKeySeed & ~0x1ae6), (short) (~-16564 & operatorOffsetSeed | ~operatorOffsetSeed & ~0x40b3)));
                final int length = source.length;
                int i = 0;
                int j = 0;
                // i indexes the array and j is the position passed to the fold. Both start at 0
                // and step by one together, so they always hold the same value.
                while (i < length) {
                    // Each byte passes through ByteWrapper.wrap and then ByteWrapper.asInt before
                    // it is folded.
                    final byte b = ByteWrapper.wrap(source[i]);
                    final int position = j;
                    accumulator = operator.fold(position, accumulator, ByteWrapper.asInt(b));
                    i = ((i & 1) + (i | 1));
                    j = ((j & 1) + (j | 1));
                }
                return (Object) accumulator;
            default:
                return null;
        }
    }
}
