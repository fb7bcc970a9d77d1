package app.core;

public class TextSwapper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
