package app.core;

public class AppendixDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
