package app.core;

public class StringToByte {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
