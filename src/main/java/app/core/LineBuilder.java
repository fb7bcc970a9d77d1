package app.core;

public class LineBuilder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
