package app.core;

public class CommonCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
