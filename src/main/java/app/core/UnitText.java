package app.core;

public final class UnitText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
