package app.core;

public class LiteCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
