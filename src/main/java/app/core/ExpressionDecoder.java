package app.core;

public final class ExpressionDecoder {
    public static String decodeRange(String encoded, short key, short step) {
        return encoded;
    }
}
