package app.core;

public class UnorderedCollectionAdder {
    public static String decodeChars(String encoded, short key) {
        return encoded;
    }
}
