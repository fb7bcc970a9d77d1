package stringcodec;

public final class XiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
