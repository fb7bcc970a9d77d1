package app.core;

public class ParameterNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
