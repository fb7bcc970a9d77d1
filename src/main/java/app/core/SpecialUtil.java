package app.core;

public final class SpecialUtil {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
