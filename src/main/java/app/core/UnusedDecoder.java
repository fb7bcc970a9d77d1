package app.core;

public class UnusedDecoder {
    public static String decodeValue(String encoded, short key, short step) {
        return encoded;
    }
}
