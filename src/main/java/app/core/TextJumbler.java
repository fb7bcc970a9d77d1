package app.core;

public class TextJumbler {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
