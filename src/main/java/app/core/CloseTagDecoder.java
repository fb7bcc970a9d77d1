package app.core;

public class CloseTagDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
