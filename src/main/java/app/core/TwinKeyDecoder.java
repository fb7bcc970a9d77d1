package app.core;

public final class TwinKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
