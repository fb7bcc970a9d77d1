package app.core;


public final class LineSeparator {
    private LineSeparator() {
    }

}
