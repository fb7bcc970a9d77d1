package app.core;


public final class StringPool {
    private StringPool() {
    }

    public static String intern(Object a0) { return a0 == null ? null : ((String) a0).intern(); }
    public static String decode(Object a0, Object a1, Object a2) { return (String) a0; }
    public static String decode(Object a0, Object a1) { return (String) a0; }
}
