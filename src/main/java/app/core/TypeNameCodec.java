package app.core;

public final class TypeNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
