package app.core;

public class FragmentDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
