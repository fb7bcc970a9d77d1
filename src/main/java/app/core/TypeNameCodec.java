package app.core;

public class TypeNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
