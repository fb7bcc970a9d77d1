package app.core;

public class IndexArgStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
