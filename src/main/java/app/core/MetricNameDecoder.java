package app.core;

public final class MetricNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
