package app.core;

public final class TraceTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
