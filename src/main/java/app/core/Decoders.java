package app.core;

public class Decoders {
    public static String decodeName(String encoded, short key, short step) {
        return encoded;
    }
}
