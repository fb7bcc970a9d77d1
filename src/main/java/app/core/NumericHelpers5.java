package app.core;

public class NumericHelpers5 {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
