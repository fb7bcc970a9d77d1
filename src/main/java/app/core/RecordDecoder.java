package app.core;

public class RecordDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
