package app.core;

public class CycleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
