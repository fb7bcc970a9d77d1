package app.core;

public final class ResultC {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
