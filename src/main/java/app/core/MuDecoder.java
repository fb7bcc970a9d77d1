package app.core;

public final class MuDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
