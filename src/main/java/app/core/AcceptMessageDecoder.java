package app.core;

public final class AcceptMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
