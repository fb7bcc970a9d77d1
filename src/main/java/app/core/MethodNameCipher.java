package app.core;

public class MethodNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
