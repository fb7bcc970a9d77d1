package stringcodec;

public class PiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
