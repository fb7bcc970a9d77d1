package app.core;

public class TraceTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
