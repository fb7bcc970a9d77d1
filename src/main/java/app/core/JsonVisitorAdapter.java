package app.core;

public class JsonVisitorAdapter {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
