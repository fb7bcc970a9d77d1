package app.core;

public class MessageBundleContainer {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
