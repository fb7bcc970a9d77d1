package core;

public final class LabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
