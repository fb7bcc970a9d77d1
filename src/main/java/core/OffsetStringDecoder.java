package core;

public class OffsetStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
