package app.core;

/** Division of the raw bits of unsigned values. */
public final class UnsignedDivision {
    private UnsignedDivision() {
    }

    public static int divide(int dividend, int divisor) {
        return Integer.divideUnsigned(dividend, divisor);
    }

    public static long divide(long dividend, long divisor) {
        return Long.divideUnsigned(dividend, divisor);
    }

    public static int remainder(int dividend, int divisor) {
        return Integer.remainderUnsigned(dividend, divisor);
    }

    public static long remainder(long dividend, long divisor) {
        return Long.remainderUnsigned(dividend, divisor);
    }
}
