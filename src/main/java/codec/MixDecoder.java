package codec;

public class MixDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
