package app.core;

public class NetworkStringConstants {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
