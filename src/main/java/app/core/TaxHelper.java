package app.core;

public class TaxHelper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
