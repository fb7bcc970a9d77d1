package app.core;

public class StringExpander {
    public static String expand(String encoded, short key) {
        return encoded;
    }
}
