package core;

public class LiteralDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
