package app.core;

public class SegmentDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
