package app.core;

public final class FragmentDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
