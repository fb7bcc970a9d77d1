package app.core;

public class KeyNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
