package app.core;


public final class UnusualPrefix {
    private UnusualPrefix() {
    }

    public static <R> R arrayList(Object a0) { return null; }
}
