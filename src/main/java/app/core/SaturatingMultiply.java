package app.core;


public final class SaturatingMultiply {
    private SaturatingMultiply() {
    }

    public static <R> R multiplyCap(Object a0, Object a1) { return null; }
}
