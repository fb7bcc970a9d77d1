package stringcodec;

public class SigmaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
