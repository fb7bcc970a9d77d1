package app.core;

public final class LogPrefixDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
