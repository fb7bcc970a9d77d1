package app.core;

public class MessageTable {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
