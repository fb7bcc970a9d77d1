package app.core;

public class IndexKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
