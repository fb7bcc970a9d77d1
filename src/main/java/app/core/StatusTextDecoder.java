package app.core;

public final class StatusTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
