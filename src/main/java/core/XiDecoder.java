package core;

public final class XiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
