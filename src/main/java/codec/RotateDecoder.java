package codec;

public class RotateDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
