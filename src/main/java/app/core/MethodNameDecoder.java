package app.core;

public class MethodNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
