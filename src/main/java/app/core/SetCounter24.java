package app.core;

public final class SetCounter24 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
