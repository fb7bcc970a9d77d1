package app.core;

public class StringUtilities {
    public static String decode3(String encoded, short key, short step) {
        return encoded;
    }
}
