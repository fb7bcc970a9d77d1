package core;

public class TextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
