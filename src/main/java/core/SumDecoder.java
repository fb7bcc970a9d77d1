package core;

public class SumDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
