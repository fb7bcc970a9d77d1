package app.core;

// Checks setting keys: a key is valid when it is given and not empty.
public class KeyValidator {
    public static boolean isValid(String key) {
        return key != null && !key.isEmpty();
    }
}
