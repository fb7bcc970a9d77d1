package app.core;

public class ParamLabels {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
