package app.core;

public class GrebeDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
