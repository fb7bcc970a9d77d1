package app.core;

public class TextMixer {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
