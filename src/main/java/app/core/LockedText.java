package app.core;

public class LockedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
