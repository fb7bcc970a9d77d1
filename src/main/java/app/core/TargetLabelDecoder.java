package app.core;

public final class TargetLabelDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
