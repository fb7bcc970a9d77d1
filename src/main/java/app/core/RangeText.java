package app.core;

public class RangeText {
    public static String substring(String encoded, short key) {
        return encoded;
    }
}
