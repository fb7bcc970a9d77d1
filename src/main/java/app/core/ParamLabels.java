package app.core;

public final class ParamLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
