package app.core;

public final class Decoders {
    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }
}
