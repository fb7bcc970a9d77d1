package app.core;

public class ExpressionDecoder {
    public static String decodeRange(String encoded, short key, short step) {
        return encoded;
    }
}
