package app.core;


public final class CharPredicates {
    private CharPredicates() {
    }

    public static boolean isWhitespace(Object a0) { return false; }
}
