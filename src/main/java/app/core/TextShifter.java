package app.core;

public class TextShifter {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
