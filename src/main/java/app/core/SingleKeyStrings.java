package app.core;

public class SingleKeyStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
