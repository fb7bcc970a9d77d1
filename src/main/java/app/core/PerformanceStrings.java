package app.core;

public final class PerformanceStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
