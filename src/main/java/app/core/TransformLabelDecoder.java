package app.core;

public final class TransformLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
