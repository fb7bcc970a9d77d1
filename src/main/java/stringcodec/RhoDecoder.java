package stringcodec;

public class RhoDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
