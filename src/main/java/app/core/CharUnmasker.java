package app.core;

public class CharUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String reveal(String encoded, short key) {
        return encoded;
    }

    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
