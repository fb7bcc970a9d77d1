package app.core;

public final class TaxHelper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
