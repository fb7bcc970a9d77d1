package stringcodec;

public class XiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
