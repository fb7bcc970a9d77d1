package app.core;

public class DoubleKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
