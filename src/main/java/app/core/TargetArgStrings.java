package app.core;

public final class TargetArgStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
