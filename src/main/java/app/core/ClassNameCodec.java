package app.core;

public final class ClassNameCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
