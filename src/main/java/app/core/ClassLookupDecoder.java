package app.core;

public final class ClassLookupDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
