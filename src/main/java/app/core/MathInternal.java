package app.core;

public final class MathInternal {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
