package core;

public class MaskDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
