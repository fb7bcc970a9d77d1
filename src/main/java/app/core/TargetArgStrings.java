package app.core;

public class TargetArgStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
