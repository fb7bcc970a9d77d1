package app.core;

public final class ClickLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
