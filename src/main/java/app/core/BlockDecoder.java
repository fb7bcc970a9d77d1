package app.core;

public class BlockDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
