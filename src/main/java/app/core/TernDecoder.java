package app.core;

public class TernDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
