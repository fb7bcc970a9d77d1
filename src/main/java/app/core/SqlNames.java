package app.core;

public class SqlNames {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
