package app.core;

public final class ListenerKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
