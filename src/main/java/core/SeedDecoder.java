package core;

public final class SeedDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
