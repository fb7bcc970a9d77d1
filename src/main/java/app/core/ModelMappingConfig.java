package app.core;

public final class ModelMappingConfig {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
