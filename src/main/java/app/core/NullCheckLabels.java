package app.core;

public class NullCheckLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
