package app.core;

public final class RangeText {
    public static String substring(String encoded, short key) {
        return encoded;
    }
}
