package app.core;

public class TagResolverBase {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
