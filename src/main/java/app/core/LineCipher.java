package app.core;

public class LineCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
