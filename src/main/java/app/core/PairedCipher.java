package app.core;

public final class PairedCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
