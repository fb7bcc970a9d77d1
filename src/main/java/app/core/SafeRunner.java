/*
 * Runs a ValueSupplier2 and returns either its value or a failure wrapper from
 * CallbackWrapper.toFailure, so callers get an outcome object instead of an exception. runSafely
 * passes a code to dispatch, which picks the case by the code modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). The class also holds an enabled flag, public static text fields and RGBA
 * channel masks.
 */
package app.core;

public class SafeRunner {
    public boolean enabled = false;

    public SafeRunner() {
        this.enabled = false;
    }

    public SafeRunner(boolean enabled) {
        this.enabled = enabled;
    }

    public static String text;
    public static String label;
    public static String name;
    /**
     * Each mask selects one byte of a packed color, e.g. red keeps bits 16 to 23.
     */
    public static long redMask = 0x00FF0000;
    public static long greenMask = 0x0000FF00;
    public static long blueMask = 0x000000FF;
    /**
     * The L suffix keeps this at 0xFF000000. Without it the int literal is negative and widens to
     * 0xFFFFFFFFFF000000.
     */
    public static long alphaMask = 0xFF000000L;

    public static Object dispatch(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                ValueSupplier2 supplier = (ValueSupplier2) params[0];
                int seed1 = MersenneTwisterRandom.randomInt();
                short offset = (short) ((seed1 | 0xffff9038) & (~seed1 | ~-28616));
                int seed2 = MersenneTwisterRandom.randomInt();
                short shift = (short) ((seed2 | 0xffffb70b) & (~seed2 | ~-18677));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (offset + index) + shift);
                    index++;
                }
                // The null check sits outside the try, so a null supplier fails through
                // ParameterChecks instead of being wrapped as a failure.
                ParameterChecks.checkNotNull(supplier, new String(codes, 0, index));
                // Result in boxed form: the value itself, or a failure wrapper for the thrown error
                try {
                    return supplier.get3();
                } catch (Throwable th) {
                    return CallbackWrapper.toFailure(th);
                }
            default:
                return null;
        }
    }

    public static final Object runSafely(ValueSupplier2 func) {
        return dispatch(211011, func);
    }

   public static String tertiaryText;

   public static Object primaryText;

   public static String secondaryText;
}
