package app.core;

public class SelectorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
