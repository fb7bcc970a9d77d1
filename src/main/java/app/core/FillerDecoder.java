package app.core;

public final class FillerDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
