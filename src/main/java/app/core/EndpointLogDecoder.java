package app.core;

public class EndpointLogDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
