package app.core;

public class RavenDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
