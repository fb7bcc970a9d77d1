package app.core;

public class StringRestorer {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String restore(String encoded, short key) {
        return encoded;
    }

    public static String restore(String encoded, short key, short step) {
        return encoded;
    }
}
