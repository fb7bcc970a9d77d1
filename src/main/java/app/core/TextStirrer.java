package app.core;

public class TextStirrer {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
