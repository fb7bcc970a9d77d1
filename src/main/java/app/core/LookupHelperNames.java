package app.core;

public final class LookupHelperNames {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
