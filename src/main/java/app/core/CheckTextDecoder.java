package app.core;

public class CheckTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
