package app.core;

public class UserGroups {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
