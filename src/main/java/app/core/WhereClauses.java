package app.core;

public final class WhereClauses {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
