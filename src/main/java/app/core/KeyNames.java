package app.core;

public final class KeyNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
