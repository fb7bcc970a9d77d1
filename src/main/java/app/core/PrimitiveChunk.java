package app.core;

public class PrimitiveChunk {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
