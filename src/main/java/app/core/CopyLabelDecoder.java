package app.core;

public class CopyLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
