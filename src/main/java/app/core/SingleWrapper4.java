package app.core;

public class SingleWrapper4 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
