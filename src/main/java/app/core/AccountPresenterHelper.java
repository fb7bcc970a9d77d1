package app.core;

public class AccountPresenterHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
