package app.core;

public final class StringFog {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
