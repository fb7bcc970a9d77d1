package app.core;

public class ArgumentLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
