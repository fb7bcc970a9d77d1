package app.core;

public class DialogCodeDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
