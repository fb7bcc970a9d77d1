package app.core;

public class SeparatorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
