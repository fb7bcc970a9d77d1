package app.core;

public final class UtilityMethods {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
