package app.core;


public final class EmptyItems {
    private EmptyItems() {
    }

    public static final Object instance = null;
    public static final Object INSTANCE = new Object();
    public static final Object EMPTY = new Object();
}
