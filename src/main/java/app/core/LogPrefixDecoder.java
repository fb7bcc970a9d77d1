package app.core;

public class LogPrefixDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
