package app.core;

public class MaskCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
