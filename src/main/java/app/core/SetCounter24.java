package app.core;

public class SetCounter24 {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
