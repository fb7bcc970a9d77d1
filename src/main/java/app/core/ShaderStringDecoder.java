package app.core;

public class ShaderStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
