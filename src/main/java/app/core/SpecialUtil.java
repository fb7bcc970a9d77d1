package app.core;

public class SpecialUtil {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
