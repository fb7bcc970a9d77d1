package app.core;

public final class TextDecipher {
    public static String decipher(String encoded, short key, short step) {
        return encoded;
    }
}
