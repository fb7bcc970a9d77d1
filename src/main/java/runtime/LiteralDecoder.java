package runtime;

public final class LiteralDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
