package app.core;

public class PProfile {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
