package app.core;

public final class CloseTagDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
