package app.core;

public class WrappedText {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
