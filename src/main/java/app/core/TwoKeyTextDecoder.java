package app.core;

public class TwoKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
