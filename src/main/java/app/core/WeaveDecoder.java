package app.core;

public class WeaveDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
