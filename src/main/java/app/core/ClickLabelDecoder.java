package app.core;

public class ClickLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
