package app.core;

public class EntryAliasDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
