package app.core;

public final class ConnectClient {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
