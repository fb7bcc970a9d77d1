package app.core;

public class RawFormatter {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
