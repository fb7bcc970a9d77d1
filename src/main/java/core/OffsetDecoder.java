package core;

public class OffsetDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
