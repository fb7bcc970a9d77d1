package app.core;

public class UnitText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
