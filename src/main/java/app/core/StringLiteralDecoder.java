package app.core;

public class StringLiteralDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
