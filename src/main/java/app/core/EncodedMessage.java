package app.core;

public final class EncodedMessage {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
