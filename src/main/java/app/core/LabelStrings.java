package app.core;

public class LabelStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
