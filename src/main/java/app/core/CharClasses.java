package app.core;


public final class CharClasses {
    private CharClasses() {
    }

    public static boolean isWhitespace(Object a0) { return false; }
}
