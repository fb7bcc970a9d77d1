package app.core;

public class SingleKeyCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
