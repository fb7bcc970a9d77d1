package app.core;

public class StringKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
