package app.core;


public final class SourceZipper {
    private SourceZipper() {
    }

}
