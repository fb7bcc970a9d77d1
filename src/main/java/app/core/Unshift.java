package app.core;

public final class Unshift {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
