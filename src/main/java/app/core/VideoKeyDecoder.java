package app.core;

public final class VideoKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
