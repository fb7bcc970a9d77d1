package app.core;

public final class NullCheckLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
