package app.core;

public class PrimaryDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
