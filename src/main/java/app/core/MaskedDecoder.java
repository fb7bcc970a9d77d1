package app.core;

public class MaskedDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
