package app.core;

public class SingleKeyStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
