package app.core;

public class InputLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
