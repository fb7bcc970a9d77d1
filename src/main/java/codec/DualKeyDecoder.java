package codec;

public class DualKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
