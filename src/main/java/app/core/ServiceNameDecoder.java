package app.core;

public class ServiceNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
