package app.core;

public final class Extension {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
