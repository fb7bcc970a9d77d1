package app.core;

public class TitleCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
