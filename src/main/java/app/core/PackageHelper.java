package app.core;

public class PackageHelper {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
