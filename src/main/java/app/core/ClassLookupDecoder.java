package app.core;

public class ClassLookupDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
