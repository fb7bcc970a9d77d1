package core;

public final class TauDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
