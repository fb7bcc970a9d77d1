package app.core;

public class NodeBinder2 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
