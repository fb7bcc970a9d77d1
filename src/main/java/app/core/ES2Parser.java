package app.core;

public class ES2Parser {
    public static String decode2(String encoded, short key) {
        return encoded;
    }
}
