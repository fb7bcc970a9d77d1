package app.core;

public class PrefKeyDecoder {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
