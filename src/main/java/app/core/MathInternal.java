package app.core;

public class MathInternal {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
