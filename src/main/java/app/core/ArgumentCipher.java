package app.core;

public class ArgumentCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
