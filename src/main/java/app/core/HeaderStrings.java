package app.core;

public class HeaderStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
