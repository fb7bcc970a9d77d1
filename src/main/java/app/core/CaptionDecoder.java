package app.core;

public class CaptionDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
