/*
 * Transformer5 whose apply, invoke and wrapValue all go through one private switch keyed by an int
 * tag. One branch reads CacheRecord.getState on the argument and another calls wrapValue. A
 * separate static switch backs copySign: it boxes both doubles and unboxes the Math.copySign
 * result.
 */
package app.core;

public final class ConvertMapper implements Transformer5 {

    public ChangeSink<CacheRecord> wrapValue(CacheRecord cacheRecord) {
        return (ChangeSink) dispatchPrivate(389047, cacheRecord);
    }

    public static final double copySign(double d, double d2) {
        return ((Double) dispatchStatic(270357, Double.valueOf(d), Double.valueOf(d2))).doubleValue();
    }

    private Object dispatchPrivate(int i, Object... args) {
        // The tag is reduced by a divisor taken from RandomSeeds.nextInt3() on each call, and
        // remainders with no case give null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return CacheRecord.getState((CacheRecord) args[0]);
            case 457:
                return wrapValue((CacheRecord) args[0]);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int seedTag, Object... args) {
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return Double.valueOf(Math.copySign(((Double) args[0]).doubleValue(), ((Double) args[1]).doubleValue()));
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object args) {
        return dispatchPrivate(40021, args);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchPrivate(i, args);
    }
}
