package app.core;

public final class DialogCodeDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
