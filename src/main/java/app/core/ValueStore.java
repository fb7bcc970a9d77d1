/*
 * A key-value store over MediaItem access modes, plus a static remainder helper. get and put, and
 * their typed forms getValue and setValue, forward fixed ids to storeCall. Its branches read or
 * write the mode on a MediaItem through MediaItem.getMode and setMode, or call getValue and
 * setValue again. remainderGcd forwards to remainderDispatch, whose branch returns a remainder
 * carrying the divisor's sign.
 */
package app.core;

public final class ValueStore implements KeyValueStore2 {
    public static final int remainderGcd(int dividend, int divisor) {
        // The result is unboxed, so a null from remainderDispatch raises a NullPointerException.
        return (Integer) remainderDispatch(92320, dividend, divisor);
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object storeCall(int id, Object... args) {
        AccessMode mode = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // args[0] must be a MediaItem, or the cast throws ClassCastException.
                mode = MediaItem.getMode((MediaItem) args[0]);
                break;
            case 2:
                {
                    MediaItem.setMode((MediaItem) args[0], (AccessMode) args[1]);
                    break;
                }
            case 937:
                mode = getValue((MediaItem) args[0]);
                break;
            case 5935:
                {
                    Object item = args[0];
                    Object accessMode = args[1];
                    setValue((MediaItem) item, (AccessMode) accessMode);
                    break;
                }
            default:
                // Unmatched selectors yield null rather than reaching any other dispatcher.
                return null;
        }
        return mode;
    }

    public static Object remainderDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    int dividend = (Integer) args[0];
                    int divisor = (Integer) args[1];
                    // Java's % gives the dividend's sign, and a zero divisor throws
                    // ArithmeticException here.
                    int remainder = dividend % divisor;
                    // remainder | -remainder is negative only for a nonzero remainder, so sign is
                    // −1 exactly when the remainder is nonzero and its sign differs from the
                    // divisor's, and 0 otherwise.
                    int sign = ((remainder ^ divisor) & -1 - (-1 - -remainder & -1 - remainder)) >> 31;
                    // divisor + sign − (divisor | sign) equals divisor & sign: the divisor when
                    // sign is −1, and 0 otherwise.
                    int carry = divisor + sign - (divisor | sign);
                    // The loop adds carry to the remainder. For example, −7 and 3 give r = −1,
                    // carry 3 and a result of 2, while 7 and 3 give 1 unchanged.
                    while (carry != 0) {
                        int sum = remainder ^ carry;
                        carry = (remainder & carry) << 1;
                        remainder = sum;
                    }
                    return remainder;
                }
            default:
                return null;
        }
    }

    @Override
    public Object get(Object obj) {
        return storeCall(337231, obj);
    }

    public AccessMode getValue(MediaItem mediaItem) {
        return (AccessMode) storeCall(408829, mediaItem);
    }

    @Override
    public void put(Object obj, Object obj2) {
        storeCall(540049, obj, obj2);
    }

    public void setValue(MediaItem mediaItem, AccessMode accessMode) {
        storeCall(303326, mediaItem, accessMode);
    }

    public Object dispatch(int id, Object... args) {
        return storeCall(id, args);
    }
}
