package app.core;

public final class MappedDecryptor {
    public static String decryptMapped(String encoded, short key, short step) {
        return encoded;
    }
}
