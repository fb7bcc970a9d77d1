package app.core;

public class QuadDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
