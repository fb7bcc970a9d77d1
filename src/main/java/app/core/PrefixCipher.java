package app.core;

public class PrefixCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
