package app.core;

public class SyncMap$Entry {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
