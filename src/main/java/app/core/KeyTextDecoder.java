package app.core;

public class KeyTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
