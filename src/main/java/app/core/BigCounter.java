package app.core;

public final class BigCounter {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
