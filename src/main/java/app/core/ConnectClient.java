package app.core;

public class ConnectClient {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
