package codec;

public final class OffsetDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
