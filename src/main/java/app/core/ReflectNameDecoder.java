package app.core;

public class ReflectNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
