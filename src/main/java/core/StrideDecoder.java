package core;

public class StrideDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
