package core;

public final class TwoKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
