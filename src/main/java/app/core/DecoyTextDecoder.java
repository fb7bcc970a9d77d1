package app.core;

public class DecoyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
