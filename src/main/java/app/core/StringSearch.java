package app.core;


public final class StringSearch {
    private StringSearch() {
    }

    public static <R> R indexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static <R> R lastIndexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static <R> R startsWith(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R endsWith(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R replace(Object a0, Object a1, Object a2) { return null; }
    public static boolean contains(Object a0, Object a1, Object a2, Object a3, Object a4) { return false; }
    public static <R> R indexOfRange(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return null; }
}
