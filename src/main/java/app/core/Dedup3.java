package app.core;

public class Dedup3 {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
