package app.core;


public final class BuilderOps {
    private BuilderOps() {
    }

    public static <R> R result(Object a0) { return null; }
}
