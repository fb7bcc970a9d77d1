package app.core;

public class TwinDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
