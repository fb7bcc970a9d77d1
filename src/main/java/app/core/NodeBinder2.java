package app.core;

public final class NodeBinder2 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
