package app.core;

public final class CloseMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
