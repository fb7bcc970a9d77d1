package app.core;

public final class NuDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
