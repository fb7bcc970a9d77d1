package app.core;

public class TransformLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
