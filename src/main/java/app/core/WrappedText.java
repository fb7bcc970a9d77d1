package app.core;

public final class WrappedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
