package app.core;

public class ExtraCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
