package app.core;

// Checks setting keys: a key is valid when it is given and not empty.
public class KeyValidator {
    public static boolean isValid(String key) {
        return key != null && !key.isEmpty();
    }

    /** The key when it matches the regular expression {@code pattern}, else null. */
    public static String lookup(String key, String pattern) {
        return java.util.regex.Pattern.compile(pattern).matcher(key).matches() ? key : null;
    }
}
