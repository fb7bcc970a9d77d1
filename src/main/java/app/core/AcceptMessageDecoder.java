package app.core;

public class AcceptMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
