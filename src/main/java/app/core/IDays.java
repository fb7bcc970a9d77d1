package app.core;


public final class IDays {
    private IDays() {
    }

    public static <R> R допСтринГ(Object a0, Object a1, Object a2) { return (R) a0; } // a hidden string: handed through
}
