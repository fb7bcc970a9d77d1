package app.core;

public class PairedDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
