package app.core;

public class StreamTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
