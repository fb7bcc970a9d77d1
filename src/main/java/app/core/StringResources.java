package app.core;

public class StringResources {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
