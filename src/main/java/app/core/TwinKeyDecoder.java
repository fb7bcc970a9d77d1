package app.core;

public class TwinKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
