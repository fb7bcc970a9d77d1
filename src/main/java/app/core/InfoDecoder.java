package app.core;

public class InfoDecoder {
    public static String decodeInfo(String encoded, short key) {
        return encoded;
    }
}
