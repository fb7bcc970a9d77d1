package app.core;

public final class SegmentDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
