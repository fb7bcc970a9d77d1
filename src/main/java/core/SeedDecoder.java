package core;

public class SeedDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
