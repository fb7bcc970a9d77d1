package app.core;

public final class SqlTemplates {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
