package app.core;

public final class HandlerKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
