package app.core;

public class FlagTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
