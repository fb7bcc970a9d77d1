package app.core;

public class PrivateKeyNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
