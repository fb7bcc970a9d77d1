package app.core;

public class MapLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
