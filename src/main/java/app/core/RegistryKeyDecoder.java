package app.core;

public class RegistryKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
