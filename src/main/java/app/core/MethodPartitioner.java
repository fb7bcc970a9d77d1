package app.core;

public final class MethodPartitioner {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
