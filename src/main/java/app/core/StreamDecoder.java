package app.core;

public class StreamDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
