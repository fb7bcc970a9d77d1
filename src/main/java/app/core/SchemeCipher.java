package app.core;

public class SchemeCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
