package app.core;

public class KryptflySession {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
