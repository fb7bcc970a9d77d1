package app.core;

public class StringRecoverer {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
