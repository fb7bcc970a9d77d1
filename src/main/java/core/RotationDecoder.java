package core;

public class RotationDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
