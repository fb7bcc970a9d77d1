package app.core;

public class AbstractDecoder {
    public static String fromHex(String encoded, short key) {
        return encoded;
    }
}
