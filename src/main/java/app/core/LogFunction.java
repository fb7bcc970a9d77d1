/*
 * Reads and writes the title of a TitledItem through a key-value interface, and computes
 * logarithms in an arbitrary base.
 */
package app.core;

public final class LogFunction implements KeyValueStore2 {

    @Override
    public Object get(Object obj) {
        return invoke(337231, obj);
    }

    @Override
    public void put(Object obj, Object obj2) {
        invoke(421357, obj, obj2);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // The read case returns the title; the write case sets it and returns str, which is still
        // null.
        String str = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                str = ((TitledItem) args[0]).title;
                break;
            case 5935:
                ((TitledItem) args[0]).title = (String) args[1];
                break;
            default:
                return null;
        }
        return str;
    }

    public static final double logBase(double d, double d2) {
        return ((Double) dispatchStatic(39566, Double.valueOf(d), Double.valueOf(d2))).doubleValue();
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                double doubleValue = ((Double) args[0]).doubleValue();
                double doubleValue2 = ((Double) args[1]).doubleValue();
                // Bases at or below zero, and base 1 whose logarithm is zero, give NaN. Any other
                // base uses the change-of-base rule, so logBase(8, 2) is ln 8 / ln 2 = 3.
                return Double.valueOf((doubleValue2 <= 0.0d || doubleValue2 == 1.0d) ? Double.NaN : Math.log(doubleValue) / Math.log(doubleValue2));
            default:
                return null;
        }
    }
}
