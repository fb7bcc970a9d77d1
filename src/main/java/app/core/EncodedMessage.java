package app.core;

public class EncodedMessage {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
