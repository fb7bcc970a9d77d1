package app.core;

public final class StringResources {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
