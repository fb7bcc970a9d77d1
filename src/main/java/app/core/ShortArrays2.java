/*
 * Short-array helpers: a varargs pass-through and a backward search for the last element that
 * matches a predicate.
 */
package app.core;

public final class ShortArrays2 {

    public static final short[] checked(short... var0) {

        return var0;
    }

    public static final int lastIndexWhere(short[] var0, KeyExtractor var1) {

        int var3 = var0.length - 1;
        if (var3 >= 0) {
            while (true) {
                int var2 = var3 - 1;
                // Scans from the end, so {1,2,4} with an is-even predicate returns 2; an empty
                // array or no match returns -1.
                if ((Boolean) var1.extractKey(var0[var3])) {
                    return var3;
                }

                if (var2 < 0) {
                    break;
                }

                var3 = var2;
            }
        }

        return -1;
    }
}
