package app.core;

public class VoidHelper {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
