package app.core;

public class SplitKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
