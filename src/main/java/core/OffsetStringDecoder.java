package core;

public final class OffsetStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
