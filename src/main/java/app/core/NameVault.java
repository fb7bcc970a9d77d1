package app.core;

public class NameVault {
    public static String reveal(String encoded, short key, short step) {
        return encoded;
    }
}
