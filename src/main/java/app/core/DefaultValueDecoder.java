package app.core;

public class DefaultValueDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
