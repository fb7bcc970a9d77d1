package app.core;

public class PrerequisiteRouterDispatcher {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
