package app.core;

public class CharCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
