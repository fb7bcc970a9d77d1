package app.core;

public class AppLogger {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeLabel(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String formatText(String encoded, short key, short step) {
        return encoded;
    }

    public static String getTag(String encoded, short key, short step) {
        return encoded;
    }

    public static String label(String encoded, short key, short step) {
        return encoded;
    }

    public static String log(String encoded, short key, short step) {
        return encoded;
    }

    public static void report(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
