package app.core;

public class MiscHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
