package app.core;

public class Decryptor3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
