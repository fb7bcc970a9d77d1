package app.core;

public final class FlacMetadataBlockTypes {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
