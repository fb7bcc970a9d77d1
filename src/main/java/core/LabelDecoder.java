package core;

public class LabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
