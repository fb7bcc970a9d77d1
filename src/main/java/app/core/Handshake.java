package app.core;

public class Handshake {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
