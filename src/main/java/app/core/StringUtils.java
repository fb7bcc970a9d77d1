package app.core;

public class StringUtils {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String normalize(String text) {
        return text == null ? null : text.toLowerCase(java.util.Locale.ROOT);
    }
}
