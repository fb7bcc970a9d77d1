package app.core;

public final class ArgBuilder {
    public static String decodeTag(String encoded, short key, short step) {
        return encoded;
    }
}
