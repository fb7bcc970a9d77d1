package app.core;

public class LoginToken2 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
