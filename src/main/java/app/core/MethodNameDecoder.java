package app.core;

public final class MethodNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
