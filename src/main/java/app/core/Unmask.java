package app.core;

public class Unmask {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
