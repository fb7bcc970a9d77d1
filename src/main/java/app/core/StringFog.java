package app.core;

public class StringFog {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
