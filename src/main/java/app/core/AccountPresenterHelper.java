package app.core;

public final class AccountPresenterHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
