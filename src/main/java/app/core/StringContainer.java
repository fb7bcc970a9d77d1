package app.core;

public final class StringContainer {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
