package app.core;

public class TextTwister {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
