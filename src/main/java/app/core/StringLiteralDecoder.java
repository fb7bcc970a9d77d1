package app.core;

public final class StringLiteralDecoder {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
