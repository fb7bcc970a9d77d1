package app.core;

public class TargetLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
