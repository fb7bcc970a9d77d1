package app.core;

public final class PerfTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
