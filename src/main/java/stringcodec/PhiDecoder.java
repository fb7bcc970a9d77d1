package stringcodec;

public class PhiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
