package app.core;

public final class PendingTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
