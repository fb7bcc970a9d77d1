package app.core;

public class CodecBase2 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
