package app.core;

public class FieldKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
