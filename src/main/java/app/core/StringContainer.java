package app.core;

public class StringContainer {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
