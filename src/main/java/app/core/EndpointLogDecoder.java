package app.core;

public final class EndpointLogDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
