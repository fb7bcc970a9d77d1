package app.core;


public final class BuilderOps {
    private BuilderOps() {
    }

    public static <R> R result(Object a0) { return null; }
    public static <R> R appendText(Object a0, Object a1) { return null; }
    public static <R> R append(Object a0, Object a1) { return null; }
}
