package app.core;

public class KeyRestorer {
    public static String restore(String encoded, short key, short step) {
        return encoded;
    }
}
