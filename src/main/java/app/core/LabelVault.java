package app.core;

public final class LabelVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
