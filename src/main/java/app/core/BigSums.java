/*
 * Adds up BigInteger keys taken from an array's elements. sumBigIntegers passes its arguments to
 * dispatch, whose summing branch null-checks both inputs, starts at zero and adds each extracted
 * key in array order. sneakyThrow rethrows any Throwable, checked ones included, without declaring
 * it.
 */
package app.core;

import java.math.BigInteger;

public final class BigSums {

    public static Object dispatch(int i, Object... os) {
        // The branch is chosen by i modulo a value mixed from RandomSeeds.nextInt3(). Codes that
        // match no case return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] items = (Object[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                NullChecks.checkNotNull(items, BlockingFuture.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffdd9a)));
                NullChecks.checkNotNull(keyExtractor, UserCheckboxListener.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffe2a0)));
                BigInteger sum = BigInteger.valueOf(0L);
                short s = (short) (SeedState.getSeedIndex() ^ 0x53ac);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode(s + index + mapper.toCode(codePoint));
                    index++;
                }
                ValueChecks.checkNotNullValue(sum, new String(codes, 0, index));
                for (Object item : items) {
                    // Each key is cast to BigInteger, so a key of any other type throws
                    // ClassCastException. An empty array returns zero.
                    sum = sum.add((BigInteger) keyExtractor.extractKey(item));
                    ValueChecks.checkNotNullValue(sum, IntRangeIterator.decrypt("", (short) (SeedStore.classSeed() ^ 0xffff8e7b), (short) (SeedStore.classSeed() ^ 0xfffff7e3)));
                }
                return sum;
            }
            default:
                break;
        }
        return null;
    }

    public static void sneakyThrow(Throwable e) {
        try {
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final BigInteger sumBigIntegers(Object[] items, KeyExtractor keyExtractor) {
        return (BigInteger) dispatch(138477, items, keyExtractor);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and thrown leaves unchanged. The
        // return type only lets sneakyThrow write its call as a throw.
        throw (T) thrown;
    }
}
