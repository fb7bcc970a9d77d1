package app.core;


public final class StringPool {
    private StringPool() {
    }

    public static <R> R intern(Object a0) { return null; }
    public static String decode(Object a0, Object a1, Object a2) { return (String) a0; }
}
