package app.core;

public class StorageKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
