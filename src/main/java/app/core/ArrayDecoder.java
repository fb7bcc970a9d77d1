package app.core;

public class ArrayDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
