package app.core;

public final class ReflectNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
