package app.core;

public final class CompactInstaller {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
