package app.core;

public final class RecordDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
