package app.core;

public final class MapLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
