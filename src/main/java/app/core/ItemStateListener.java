package app.core;

public class ItemStateListener {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
