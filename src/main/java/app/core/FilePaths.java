package app.core;


public final class FilePaths {
    private FilePaths() {
    }

    public static <R> R toComponents(Object a0) { return null; }
}
