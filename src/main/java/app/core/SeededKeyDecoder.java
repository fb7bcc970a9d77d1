package app.core;

public class SeededKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
