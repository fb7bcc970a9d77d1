package app.core;

public final class UnorderedCollectionAdder {
    public static String decodeChars(String encoded, short key) {
        return encoded;
    }
}
