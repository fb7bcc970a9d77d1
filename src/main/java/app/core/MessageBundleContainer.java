package app.core;

public final class MessageBundleContainer {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
