package app.core;

public class BigCounter {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
