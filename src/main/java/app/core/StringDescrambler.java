package app.core;


public final class StringDescrambler {
    private StringDescrambler() {
    }

    public static String decode(Object a0, Object a1) { return (String) a0; }
    public static <R> R descramble(Object a0, Object a1) { return (R) a0; } // a hidden string: handed through
    public static <R> R descramble(Object a0, Object a1, Object a2) { return (R) a0; }
}
