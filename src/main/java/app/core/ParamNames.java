package app.core;

public class ParamNames {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
