package core;

public final class PairedKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
