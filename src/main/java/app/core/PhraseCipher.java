package app.core;

public final class PhraseCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
