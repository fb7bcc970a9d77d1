package app.core;

public class IndexCodec {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
