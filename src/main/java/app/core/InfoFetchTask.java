package app.core;

public final class InfoFetchTask {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
