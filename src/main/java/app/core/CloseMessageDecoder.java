package app.core;

public class CloseMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
