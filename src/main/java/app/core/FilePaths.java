package app.core;


public final class FilePaths {
    private FilePaths() {
    }

    public static <R> R toComponents(Object a0) { return null; }
    public static <R> R resolve(Object a0, Object a1) { return null; }
}
