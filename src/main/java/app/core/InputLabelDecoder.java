package app.core;

public final class InputLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
