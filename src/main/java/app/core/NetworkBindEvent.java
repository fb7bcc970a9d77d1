package app.core;

public final class NetworkBindEvent {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
