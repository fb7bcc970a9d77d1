package app.core;

public final class MethodNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
