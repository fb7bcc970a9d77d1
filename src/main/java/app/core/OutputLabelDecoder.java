package app.core;

public class OutputLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
