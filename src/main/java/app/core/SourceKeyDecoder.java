package app.core;

public final class SourceKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
