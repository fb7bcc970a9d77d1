package app.core;

public final class GrebeDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
