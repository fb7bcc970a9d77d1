package app.core;


public final class ChangeMode {
    private ChangeMode() {
    }

    public static final Object FULL = new Object();
}
