package app.core;

public class MediaKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
