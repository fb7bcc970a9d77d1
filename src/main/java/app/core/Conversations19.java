package app.core;

public class Conversations19 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
