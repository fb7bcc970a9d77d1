package app.core;

public class PerformanceStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
