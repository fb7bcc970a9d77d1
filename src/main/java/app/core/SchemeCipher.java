package app.core;

public final class SchemeCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
