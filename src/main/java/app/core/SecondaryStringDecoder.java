package app.core;

public class SecondaryStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
