package app.core;

public class FlacMetadataBlockTypes {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
