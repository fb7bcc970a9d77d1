package core;

public final class OmegaDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
