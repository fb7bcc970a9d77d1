package app.core;

public class SignalCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
