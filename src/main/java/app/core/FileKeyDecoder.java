package app.core;

public final class FileKeyDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
