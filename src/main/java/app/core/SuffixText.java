package app.core;

public class SuffixText {
    public static String value = "";

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
