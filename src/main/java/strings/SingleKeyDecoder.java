package strings;

public final class SingleKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
