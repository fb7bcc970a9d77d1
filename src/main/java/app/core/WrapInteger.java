package app.core;


public final class WrapInteger {
    private WrapInteger() {
    }

    public static final Object SECONDARY = new Object();
    public static final Object PRIMARY = new Object();
}
