package app.core;

public class LineCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
