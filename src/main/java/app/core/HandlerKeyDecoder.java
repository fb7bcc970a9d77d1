package app.core;

public class HandlerKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
