package app.core;

public class ArgBuilder {
    public static String decodeTag(String encoded, short key, short step) {
        return encoded;
    }
}
