package app.core;

public class AbstractProgressData {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
