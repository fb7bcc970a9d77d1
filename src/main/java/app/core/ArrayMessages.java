package app.core;

public final class ArrayMessages {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
