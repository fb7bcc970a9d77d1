package core;

public final class PiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
