package app.core;

public class SchemeDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
