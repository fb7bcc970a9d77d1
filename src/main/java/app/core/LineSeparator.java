package app.core;


public final class LineSeparator {
    private LineSeparator() {
    }

    public static final Object VALUE = new Object();
}
