package app.core;


public final class ZipOperator {
    private ZipOperator() {
    }

    public static <R> R zip(Object a0, Object a1, Object a2) { return null; }
}
