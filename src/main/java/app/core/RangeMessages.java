package app.core;


public final class RangeMessages {
    private RangeMessages() {
    }

    public static <R> R boundsMessage(Object a0, Object a1) { return null; }
}
