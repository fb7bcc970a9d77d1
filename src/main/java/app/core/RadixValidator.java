package app.core;

/** Checks radixes of number texts. */
public final class RadixValidator {
    private RadixValidator() {
    }

    public static int validate(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
