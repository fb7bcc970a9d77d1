package app.core;

public class InitLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
