package app.core;

public class OffsetStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
