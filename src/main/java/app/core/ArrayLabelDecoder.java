package app.core;

public final class ArrayLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
