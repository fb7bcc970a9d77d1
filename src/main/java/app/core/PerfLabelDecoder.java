package app.core;

public class PerfLabelDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
