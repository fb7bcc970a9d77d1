package app.core;

public class SplitDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
