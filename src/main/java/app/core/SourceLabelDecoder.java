package app.core;

public final class SourceLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
