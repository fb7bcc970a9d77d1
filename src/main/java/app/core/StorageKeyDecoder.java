package app.core;

public final class StorageKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
