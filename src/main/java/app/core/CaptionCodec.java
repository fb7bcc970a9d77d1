package app.core;

public class CaptionCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
