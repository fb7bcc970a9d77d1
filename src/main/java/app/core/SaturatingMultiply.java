package app.core;


public final class SaturatingMultiply {
    private SaturatingMultiply() {
    }

    // the product of two request amounts, Long.MAX_VALUE when it overflows
    public static long multiplyCap(long a, long b) {
        long r = a * b;
        if (((a | b) >>> 31) != 0 && a != 0 && r / a != b) {
            return Long.MAX_VALUE;
        }
        return r;
    }
}
