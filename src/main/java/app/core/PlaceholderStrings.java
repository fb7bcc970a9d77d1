package app.core;

public class PlaceholderStrings {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
