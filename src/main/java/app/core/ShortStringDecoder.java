package app.core;

public final class ShortStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
