package app.core;

public class ClassNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
