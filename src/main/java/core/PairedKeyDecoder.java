package core;

public class PairedKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
