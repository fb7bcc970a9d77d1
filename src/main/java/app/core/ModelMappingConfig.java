package app.core;

public class ModelMappingConfig {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
