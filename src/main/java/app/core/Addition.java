package app.core;


public final class Addition {
    private Addition() {
    }

    public static boolean add(Object a0, Object a1) { return false; }
}
