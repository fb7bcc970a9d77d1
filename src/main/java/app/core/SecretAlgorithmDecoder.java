package app.core;

public class SecretAlgorithmDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
