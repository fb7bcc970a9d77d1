package app.core;

public class VideoKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
