package core;

public class KappaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
