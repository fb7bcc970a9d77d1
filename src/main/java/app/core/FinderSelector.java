package app.core;


public final class FinderSelector {
    private FinderSelector() {
    }

    public static <R> R pick(Object a0, Object a1) { return null; }
}
