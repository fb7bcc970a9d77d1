package app.core;

public final class CaptionDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
