package core;

public class RhoDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
