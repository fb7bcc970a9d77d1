package app.core;

public class LookupHelperNames {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
