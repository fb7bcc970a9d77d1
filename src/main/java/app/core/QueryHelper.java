package app.core;

public class QueryHelper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
