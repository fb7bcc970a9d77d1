package app.core;

public final class ClassNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
