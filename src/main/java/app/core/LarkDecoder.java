package app.core;

public class LarkDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
