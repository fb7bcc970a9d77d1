package app.core;

public class ParamUnmasker {
    public static String unmask(String encoded, short key, short step) {
        return encoded;
    }
}
