package app.core;

public class SwiftDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
