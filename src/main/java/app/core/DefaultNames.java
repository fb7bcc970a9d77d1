package app.core;

public final class DefaultNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
