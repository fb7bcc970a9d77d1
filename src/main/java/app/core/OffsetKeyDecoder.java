package app.core;

public final class OffsetKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
