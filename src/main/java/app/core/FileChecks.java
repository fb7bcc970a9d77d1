package app.core;

public class FileChecks {
    public static <T> T requireReadable(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // whether the storage holds a pending entry under the key (as Equality.check)
    public static boolean isPresent(AsyncStorage store, String key) {
        return Equality.check(store, key);
    }
}
