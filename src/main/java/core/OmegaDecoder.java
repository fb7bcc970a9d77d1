package core;

public class OmegaDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
