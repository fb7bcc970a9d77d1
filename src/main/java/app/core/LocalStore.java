package app.core;

public final class LocalStore {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
