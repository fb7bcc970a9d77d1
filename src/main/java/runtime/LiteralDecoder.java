package runtime;

public class LiteralDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
