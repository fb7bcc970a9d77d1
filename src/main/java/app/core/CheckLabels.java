package app.core;

public class CheckLabels {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
