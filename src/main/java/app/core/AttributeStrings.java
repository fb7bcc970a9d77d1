package app.core;

public class AttributeStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
