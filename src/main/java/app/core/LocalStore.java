package app.core;

public class LocalStore {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
