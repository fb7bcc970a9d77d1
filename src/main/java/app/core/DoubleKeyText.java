package app.core;

public class DoubleKeyText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
