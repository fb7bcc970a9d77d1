package app.core;

public class SourceKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
