package stringcodec;

public final class PiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
