package app.core;

public class MethodNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
