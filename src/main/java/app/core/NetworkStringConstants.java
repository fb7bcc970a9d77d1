package app.core;

public final class NetworkStringConstants {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
