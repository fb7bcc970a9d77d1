package app.core;

public final class JsonVisitorAdapter {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
