package app.core;

public final class QueryHelper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
