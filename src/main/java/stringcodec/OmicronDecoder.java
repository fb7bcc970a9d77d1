package stringcodec;

public class OmicronDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
