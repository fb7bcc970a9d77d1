package core;

public final class EntryDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
