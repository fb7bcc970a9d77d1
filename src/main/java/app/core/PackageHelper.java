package app.core;

public final class PackageHelper {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
