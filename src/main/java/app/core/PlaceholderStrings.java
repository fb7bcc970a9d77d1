package app.core;

public final class PlaceholderStrings {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
