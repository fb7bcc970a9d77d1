package codec;

public final class RotateDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
