package core;

public final class PhiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
