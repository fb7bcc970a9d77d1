package app.core;

public class LookupJ {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
