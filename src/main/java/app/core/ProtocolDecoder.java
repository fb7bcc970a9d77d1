package app.core;

public final class ProtocolDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
