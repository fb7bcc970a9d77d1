package app.core;

public class KestrelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
