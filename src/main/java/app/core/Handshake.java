package app.core;

public final class Handshake {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
