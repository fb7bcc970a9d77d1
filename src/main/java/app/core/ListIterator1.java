package app.core;

public class ListIterator1 {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
