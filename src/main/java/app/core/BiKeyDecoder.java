package app.core;

public class BiKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
