package app.core;

public final class StringSerializerA {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
