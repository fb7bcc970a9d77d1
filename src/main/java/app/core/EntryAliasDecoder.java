package app.core;

public final class EntryAliasDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
