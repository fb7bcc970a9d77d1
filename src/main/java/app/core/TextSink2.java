package app.core;

/** Logs an analytics event with a parameter; and a char search in an array. */
public final class TextSink2 {

    private TextSink2() {
    }

    public static void write(NavigationTarget target, String param, String value) {
        Analytics.logParam(target.eventName, param, value);
    }

    public static boolean containsChar(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }
}
