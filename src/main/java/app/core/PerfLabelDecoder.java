package app.core;

public final class PerfLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
