/*
 * Float-to-int conversion helper with a numeric dispatch entry point.
 */
package app.core;

public class NumberUtil {

    public static final int toInt(float value) {
        // Shifting by 16384 before the cast makes truncation round down for values above -16384,
        // e.g. -2.5 becomes 16381.5, casts to 16381, and minus 16384 gives -3.
        return (int) (value + 16384.0) - 16384;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 2:
                return toInt(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

}
