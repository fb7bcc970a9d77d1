package core;

public final class OffsetDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
