package app.core;

public class SaltDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
