/*
 * Gets and sets the value string of a MediaItem through the KeyValueStore2 get and set pair. It
 * also has a static modulo for a byte dividend whose result takes the sign of the divisor, and a
 * divisor of zero throws ArithmeticException at the % step.
 */
package app.core;

public final class StringFieldAccessor implements KeyValueStore2 {
    public static final int modulo(byte value, int divisor) {
        return ((Integer) dispatch116(454988, Byte.valueOf(value), Integer.valueOf(divisor))).intValue();
    }

    public static Object dispatch116(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte dividend = (Byte) args[0];
                int divisor = (Integer) args[1];
                int remainder = dividend % divisor;
                // Floored modulo: the divisor is added when a non-zero remainder differs in sign from it.
                int signDiff = ~divisor & remainder | ~remainder & divisor;
                int negated = -remainder;
                // This equals negated | remainder, which is negative whenever the remainder is not
                // zero.
                int nonZero = negated + remainder - (negated & remainder);
                // Worked example: dividend -7, divisor 3 gives remainder -1 and signDiff -1 ^ 3 =
                // -4. nonZero is -1, and their AND is -4, which shifted right by 31 gives -1. So
                // adjust is 3 & -1 = 3.
                int adjust = divisor & signDiff + nonZero - (signDiff | nonZero) >> 31;
                // (a & b) + (a | b) equals a + b, so for the example this returns -1 + 3 = 2.
                return (remainder & adjust) + (remainder | adjust);
            default:
                return null;
        }
    }

    private Object dispatchField(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                return ((MediaItem) args[0]).value;
            case 5935:
                ((MediaItem) args[0]).value = (String) args[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object get(Object receiver) {
        return dispatchField(581209, new Object[]{receiver});
    }

    @Override
    public void set(Object receiver, Object value) {
        dispatchField(540049, new Object[]{receiver, value});
    }

    public Object dispatch(int code, Object... args) {
        return dispatchField(code, args);
    }
}
