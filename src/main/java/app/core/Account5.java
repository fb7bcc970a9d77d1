package app.core;

public class Account5 {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
