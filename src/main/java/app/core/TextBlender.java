package app.core;

public class TextBlender {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
