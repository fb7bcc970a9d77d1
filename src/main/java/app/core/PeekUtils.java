package app.core;

public class PeekUtils {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
