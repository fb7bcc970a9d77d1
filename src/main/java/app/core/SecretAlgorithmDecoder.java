package app.core;

public final class SecretAlgorithmDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
