package app.core;

public class FileKeyDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
