package app.core;

public final class RegistryKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
