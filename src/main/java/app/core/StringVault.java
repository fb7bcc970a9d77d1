package app.core;

public class StringVault {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
