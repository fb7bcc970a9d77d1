package app.core;

public class TokenVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
