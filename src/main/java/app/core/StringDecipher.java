package app.core;

public class StringDecipher {
    public static String decipher(String encoded, short key) {
        return encoded;
    }
}
