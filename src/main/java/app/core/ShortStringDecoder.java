package app.core;

public class ShortStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
