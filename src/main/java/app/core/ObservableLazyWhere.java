package app.core;

public final class ObservableLazyWhere {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
