package app.core;

public class StringShifter {
    public static String shift(String encoded, short key, short step) {
        return encoded;
    }

    public static String unshift(String encoded, short key, short step) {
        return encoded;
    }
}
