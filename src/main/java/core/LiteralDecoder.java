package core;

public final class LiteralDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
