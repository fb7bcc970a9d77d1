package app.core;

public class PadDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
