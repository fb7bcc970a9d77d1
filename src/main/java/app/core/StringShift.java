package app.core;

public class StringShift {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String unshift(String encoded, short key) {
        return encoded;
    }
}
