package app.core;

public class PeriodicScheduler2 {
    public static String decodeNumericKey(String encoded, short key) {
        return encoded;
    }
}
