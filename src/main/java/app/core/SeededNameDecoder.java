package app.core;

public class SeededNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
