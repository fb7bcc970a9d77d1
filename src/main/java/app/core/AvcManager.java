package app.core;

public class AvcManager {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
