package app.core;

public final class DoubleKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
