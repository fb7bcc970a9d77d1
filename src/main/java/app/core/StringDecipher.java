package app.core;

public final class StringDecipher {
    public static String decipher(String encoded, short key) {
        return encoded;
    }
}
