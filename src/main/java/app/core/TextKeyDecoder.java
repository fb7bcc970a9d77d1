package app.core;

public class TextKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
