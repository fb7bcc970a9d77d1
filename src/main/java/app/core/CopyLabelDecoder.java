package app.core;

public final class CopyLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
