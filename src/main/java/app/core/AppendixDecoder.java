package app.core;

public final class AppendixDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
