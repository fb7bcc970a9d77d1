package app.core;

public class TextDecipher {
    public static String decipher(String encoded, short key, short step) {
        return encoded;
    }
}
