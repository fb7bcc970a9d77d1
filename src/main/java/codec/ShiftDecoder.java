package codec;

public class ShiftDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
