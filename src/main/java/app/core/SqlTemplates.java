package app.core;

public class SqlTemplates {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
