package app.core;

public class CraneDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
