package app.core;


public final class OpenMode {
    private OpenMode() {
    }

}
