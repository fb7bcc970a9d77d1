package app.core;


public class CursorObservable {
    public CursorObservable(Object a0, Object a1, Object a2) {
    }

    public static <R> R classOf(Object a0) { return null; }
}
