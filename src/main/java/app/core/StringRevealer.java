package app.core;

public class StringRevealer {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
