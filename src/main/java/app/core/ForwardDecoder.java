package app.core;

public class ForwardDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
