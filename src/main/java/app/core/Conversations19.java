package app.core;

public final class Conversations19 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
