package app.core;

public class BasePlayerAdapter {
    public static String decodeBytes(String encoded, short key) {
        return encoded;
    }
}
