package app.core;

public final class ForwardDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
