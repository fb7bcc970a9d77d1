package app.core;

public final class LineBuilder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
