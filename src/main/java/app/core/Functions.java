package app.core;


public final class Functions {
    private Functions() {
    }

    public static final Object identity = null;
}
