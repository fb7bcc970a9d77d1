package core;

public class XiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
