/*
 * Reads one integer from a database query as a deferred value: compute runs params.sql through a
 * StatementQuery with the given expressions and fetch size, and returns the first column of the
 * first row as an Integer. Any code dispatch does not handle goes to the superclass
 * dispatchOverride. Every throwable raised there, checked or not, is rethrown unchanged through
 * sneakyThrow. The static lastElements and extractKeys helpers take an int array and a size, or an
 * Iterable and a key selector, and pass a fixed code with their arguments to dispatchStatic.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public class FirstRowQuery extends DeferredValue {

    public final QueryParams params;
    public final Observable6 expressions;

    public FirstRowQuery(QueryParams params, Executor resolver, Observable6 expressions) {
        super(resolver);
        this.params = params;
        this.expressions = expressions;
    }

    private Object dispatch(int nextInt, Object... Array) {
        try {
            int reduced = nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (reduced) {
                case 1:
                    // The try-with-resources closes the query result even when first() or the cast
                    // below throws.
                    try (QueryResult result = new StatementQuery<>(params.sql, expressions, params.fetchSize)) {
                        // If the first column holds something other than an Integer, the cast
                        // throws ClassCastException, which reaches the caller through sneakyThrow.
                        Integer value = (Integer) ((ResultRow) result.first()).get(0);
                        return value;
                    }

                default:
                    // The reduced remainder is passed up, not the original code, so the superclass
                    // switches on the same remainder.
                    return super.dispatchOverride(reduced, Array);
            }
        } catch (Throwable thrown) {
            // sneakyThrow only declares a RuntimeException return so that this throw statement
            // compiles; it throws the caught throwable itself, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object compute() {
        return dispatch(547303);
    }

    @Override
    public Object dispatchOverride(int nextInt, Object... Array) {
        return dispatch(nextInt, Array);
    }

    public static Object dispatchStatic(int nextInt, Object... Array) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;

            case 4: {
                int[] src = (int[]) Array[0];
                int size = (Integer) Array[1];

                int nextInt2 = SeedGenerator.getSeed();
                Intrinsics.checkNotNull(src, ReduceSingleObserver.decodeText("", (short) (~18290 & nextInt2 | ~nextInt2 & 0x4772)));

                // A non-negative size gives a start offset of length minus size, clamped at 0:
                // with 5 elements and size 2, j is 3; with size 8, j is -3 and becomes 0. src and
                // that offset go to StyleableIds.buildAttrList.
                if (size >= 0) {
                    int j = src.length - size;
                    return StyleableIds.buildAttrList(src, j < 0 ? 0 : j);
                }
                short first = (short) (RandomSource.nextInt2() ^ 0xffffcb64);
                int nextInt3 = RandomSource.nextInt2();
                String prefix = LongArrayFiller.decryptString("", first,
                        (short) (~-30353 & nextInt3 | ~nextInt3 & ~0x7690));
                short second = (short) (SeedStore.classSeed() ^ 0xffffc4e3);
                int nextInt4 = SeedStore.classSeed();
                String message = prefix + size
                        + StringComparator.decodeString("", second,
                        (short) ((nextInt4 | 0xffff9c29) & (~nextInt4 | ~-25559)));
                // A negative size is rejected with an IllegalArgumentException whose message
                // includes the size.
                throw new IllegalArgumentException(message.toString());
            }

            case 5: {
                Iterable $receiver = (Iterable) Array[0];
                KeyExtractor keySelector = (KeyExtractor) Array[1];

                int nextInt2 = SeedState.getSeedIndex();
                int nextInt3 = SeedState.getSeedIndex();
                Intrinsics.checkNotNull($receiver,
                        UuidTypeHandler.decodeString("", (short) ((nextInt2 | 0xb00) & (~nextInt2 | ~2816)),
                                (short) ((nextInt3 | 0x637f) & (~nextInt3 | ~25471))));
                int nextInt4 = IntSource.next();
                short shift = (short) ((nextInt4 | 0xffffbdae) & (~nextInt4 | ~-16978));
                int nextInt5 = IntSource.next();
                short offset = (short) ((nextInt5 | 0xffff9971) & (~nextInt5 | ~-26255));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // (shift & i) + (shift | i) equals shift + i: with shift 6 and i 3, that is 2
                    // + 7 = 9. So each code point loses shift plus its index, and then gains
                    // offset.
                    int value = codec.toValue(codePoint) - ((shift & i) + (shift | i));
                    int carry = offset;
                    // adds the offset without the + operator
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[i] = codec.fromValue(value);
                    // (i & 1) + (i | 1) equals i + 1, for example 0 + 3 = 3 when i is 2, so i
                    // counts the code points written.
                    i = (i & 1) + (i | 1);
                }
                Intrinsics.checkNotNull(keySelector, new String(codePoints, 0, i));

                // The list starts with the capacity from Transformer10.sizeOrDefault, with 10 as
                // the default, and gets one key per item in iteration order, keeping duplicates.
                Collection collection = (Collection) new ArrayList<>(Transformer10.sizeOrDefault($receiver, 10));
                for (Object item : $receiver) {
                    collection.add(keySelector.extractKey(item));
                }
                return (List) collection;
            }
        }
    }

    public static final List lastElements(int[] src, int size) {
        return (List) dispatchStatic(573682, src, size);
    }

    public static final List extractKeys(Iterable $receiver, KeyExtractor keySelector) {
        return (List) dispatchStatic(567089, $receiver, keySelector);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
