package app.core;

public class HiddenText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
