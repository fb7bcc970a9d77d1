package app.core;

public class Unshift {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
