package app.core;

public final class LookupJ {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
