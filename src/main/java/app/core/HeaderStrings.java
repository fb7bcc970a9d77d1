package app.core;

public final class HeaderStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
