package app.core;

public final class ArgumentLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
