package app.core;

public class OffsetKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
