package app.core;

public final class PrefixCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
