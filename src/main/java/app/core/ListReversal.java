package app.core;


public final class ListReversal {
    private ListReversal() {
    }

    public static <R> R reverse(Object a0) { return null; }
}
