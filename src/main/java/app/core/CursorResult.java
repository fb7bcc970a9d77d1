package app.core;


public class CursorResult {
    public CursorResult(Object a0, Object a1, Object a2) {
    }

}
