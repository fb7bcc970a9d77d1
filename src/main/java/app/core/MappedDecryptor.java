package app.core;

public class MappedDecryptor {
    public static String decryptMapped(String encoded, short key, short step) {
        return encoded;
    }
}
