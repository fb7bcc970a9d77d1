package app.core;

public final class LabelStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
