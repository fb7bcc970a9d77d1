package app.core;

public class UtilityMethods {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
