package app.core;

public final class ParamNames {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
