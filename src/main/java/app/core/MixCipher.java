package app.core;

public class MixCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
