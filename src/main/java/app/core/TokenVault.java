package app.core;

public final class TokenVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
