package app.core;

public final class BasePlayerAdapter {
    public static String decodeBytes(String encoded, short key) {
        return encoded;
    }
}
