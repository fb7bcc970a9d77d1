package app.core;

public class MarkDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
