package app.core;


public final class OpenMode {
    private OpenMode() {
    }

    public static final Object DEFAULT = new Object();
}
