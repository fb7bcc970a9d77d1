package app.core;

public final class LockedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
