package app.core;

public final class StringShield {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
