package app.core;

public class NuDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
