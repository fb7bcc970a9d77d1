package app.core;

public final class MaskCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
