package app.core;

public final class PrimitiveChunk {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
