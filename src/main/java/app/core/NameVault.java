package app.core;

public final class NameVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
