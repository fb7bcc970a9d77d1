package app.core;

public class CountKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
