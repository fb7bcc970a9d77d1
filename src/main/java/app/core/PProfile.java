package app.core;

public final class PProfile {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
