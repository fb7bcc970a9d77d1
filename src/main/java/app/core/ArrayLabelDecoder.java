package app.core;

public class ArrayLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
