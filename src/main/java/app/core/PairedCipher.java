package app.core;

public class PairedCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
