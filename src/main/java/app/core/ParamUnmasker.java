package app.core;

public final class ParamUnmasker {
    public static String unmask(String encoded, short key, short step) {
        return encoded;
    }
}
