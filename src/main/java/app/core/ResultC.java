package app.core;

public class ResultC {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
