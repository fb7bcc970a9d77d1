package app.core;

public class Extension {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
