package app.core;

public class ClassNameCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
