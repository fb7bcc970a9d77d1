package app.core;

public final class AttributeStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
