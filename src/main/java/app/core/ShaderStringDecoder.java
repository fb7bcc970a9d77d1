package app.core;

public final class ShaderStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
