package app.core;


public final class ListSupport {
    private ListSupport() {
    }

    public static <R> R optimize(Object a0) { return null; }
}
