package app.core;


public final class ThrowingFunctions {
    private ThrowingFunctions() {
    }

    public static final Object EMPTY = new Object();
}
