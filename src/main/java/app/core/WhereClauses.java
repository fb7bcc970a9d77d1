package app.core;

public class WhereClauses {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
