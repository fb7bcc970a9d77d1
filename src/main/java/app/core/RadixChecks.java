package app.core;

public class RadixChecks {

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException();
        }
        return radix;
    }

    public static int check(int radix) {
        return checkRadix(radix);
    }
}
