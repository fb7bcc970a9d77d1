package app.core;

public class HintCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
