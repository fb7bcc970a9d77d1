package app.core;

public class SignDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
