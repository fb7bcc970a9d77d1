package app.core;

public final class PayloadParsers {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
