package app.core;


public final class IntFolds {
    private IntFolds() {
    }

    public static <R> R fold(Object a0, Object a1) { return null; }
}
