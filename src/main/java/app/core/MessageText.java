package app.core;

public class MessageText {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
