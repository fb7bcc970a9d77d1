package app.core;

public final class StringToByte {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
