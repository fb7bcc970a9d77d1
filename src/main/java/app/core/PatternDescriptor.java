package app.core;

public final class PatternDescriptor {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
