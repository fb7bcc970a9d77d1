package app.core;

public class ArgNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
