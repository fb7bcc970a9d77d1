package app.core;

public class MetricNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
