package app.core;

public class NetworkBindEvent {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
