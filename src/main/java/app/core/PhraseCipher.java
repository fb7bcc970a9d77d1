package app.core;

public class PhraseCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
