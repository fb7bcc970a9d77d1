package app.core;

public class DualKeyStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
