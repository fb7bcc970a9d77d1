package app.core;

public class PendingTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
