package app.core;

public class PairedTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
