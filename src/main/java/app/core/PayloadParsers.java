package app.core;

public class PayloadParsers {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
