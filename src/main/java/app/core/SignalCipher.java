package app.core;

public final class SignalCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
