package app.core;

public final class TagResolverBase {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
