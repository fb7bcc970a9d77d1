package app.core;

public final class ParameterNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
