package app.core;


public final class AddAll {
    private AddAll() {
    }

    public static boolean addAll(Object a0, Object a1) { return false; }
}
