package app.core;

public class IntCharInput {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
