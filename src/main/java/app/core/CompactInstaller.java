package app.core;

public class CompactInstaller {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
