package strings;

public final class MixedKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
