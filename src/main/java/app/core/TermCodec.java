package app.core;

public final class TermCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
