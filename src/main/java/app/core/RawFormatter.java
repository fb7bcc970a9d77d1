package app.core;

public final class RawFormatter {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
