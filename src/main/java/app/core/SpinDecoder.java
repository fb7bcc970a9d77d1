package app.core;

public class SpinDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
