package app.core;

public class NodeMapDecoder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
