package app.core;

public final class InitLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
