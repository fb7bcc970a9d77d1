package app.core;

public class JobCounter {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
