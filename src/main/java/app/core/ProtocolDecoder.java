package app.core;

public class ProtocolDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
