package stringcodec;

public class UpsilonDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
