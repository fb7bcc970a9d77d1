package app.core;

public final class FieldKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
