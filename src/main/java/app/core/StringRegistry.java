package app.core;


public final class StringRegistry {
    private StringRegistry() {
    }

    public static <R> R register(Object a0, Object a1) { return null; }
}
