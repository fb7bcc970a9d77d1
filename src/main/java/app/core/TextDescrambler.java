package app.core;


public final class TextDescrambler {
    private TextDescrambler() {
    }

    public static <R> R descramble(Object a0, Object a1, Object a2) { return (R) a0; } // a hidden string: handed through
    public static <R> R descramble(Object a0, Object a1) { return (R) a0; }
}
