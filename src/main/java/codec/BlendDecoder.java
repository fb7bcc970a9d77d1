package codec;

public class BlendDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
