package app.core;

public class SeparatorText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
