package app.core;

public final class CaptionCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
