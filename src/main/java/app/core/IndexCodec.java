package app.core;

public final class IndexCodec {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
