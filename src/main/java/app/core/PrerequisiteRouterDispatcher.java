package app.core;

public final class PrerequisiteRouterDispatcher {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
