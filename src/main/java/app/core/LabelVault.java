package app.core;

public class LabelVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
