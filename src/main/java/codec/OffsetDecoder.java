package codec;

public class OffsetDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
