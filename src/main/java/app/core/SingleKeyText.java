package app.core;

public class SingleKeyText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
