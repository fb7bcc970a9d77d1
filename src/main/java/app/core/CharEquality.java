package app.core;


public final class CharEquality {
    private CharEquality() {
    }

    public static boolean test(Object a0, Object a1, Object a2) { return false; }
}
