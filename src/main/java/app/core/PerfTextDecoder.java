package app.core;

public class PerfTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
