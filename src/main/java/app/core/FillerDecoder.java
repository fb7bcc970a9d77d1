package app.core;

public class FillerDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
