package core;

public final class MuDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
