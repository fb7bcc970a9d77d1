package app.core;

public final class PairedTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
