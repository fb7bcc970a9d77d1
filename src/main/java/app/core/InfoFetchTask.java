package app.core;

public class InfoFetchTask {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
