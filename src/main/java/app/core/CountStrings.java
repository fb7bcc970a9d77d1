package app.core;

public class CountStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
