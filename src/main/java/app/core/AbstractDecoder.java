package app.core;

public final class AbstractDecoder {
    public static String fromHex(String encoded, short key) {
        return encoded;
    }
}
