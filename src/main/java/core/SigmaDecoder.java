package core;

public final class SigmaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
