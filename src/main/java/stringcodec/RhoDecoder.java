package stringcodec;

public final class RhoDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
