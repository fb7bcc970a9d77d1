package app.core;

public class DefaultKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
