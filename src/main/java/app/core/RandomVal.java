package app.core;

public class RandomVal {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
