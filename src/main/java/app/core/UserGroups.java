package app.core;

public final class UserGroups {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
