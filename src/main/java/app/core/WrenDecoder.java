package app.core;

public class WrenDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
