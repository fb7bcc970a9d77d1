package app.core;

public class SourceLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
