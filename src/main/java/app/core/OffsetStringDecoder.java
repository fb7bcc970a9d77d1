package app.core;

public final class OffsetStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
