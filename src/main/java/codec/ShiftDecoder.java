package codec;

public final class ShiftDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
