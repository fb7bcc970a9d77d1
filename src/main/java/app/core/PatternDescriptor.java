package app.core;

public class PatternDescriptor {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
