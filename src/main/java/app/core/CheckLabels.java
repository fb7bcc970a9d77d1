package app.core;

public final class CheckLabels {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
