package app.core;


public final class ListOptimizer {
    private ListOptimizer() {
    }

    public static <R> R optimize(Object a0) { return null; }
}
